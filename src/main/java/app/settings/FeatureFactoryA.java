/*
 * Pairs a SettingsContainer with an int selector. Both are final and fixed at construction.
 */
package app.settings;

public final class FeatureFactoryA {
    public final SettingsContainer container;
    public final int selector;

    public FeatureFactoryA(SettingsContainer container, int selector) {
        this.container = container;
        this.selector = selector;
    }
}
