/*
 * Same shape as FeatureFactoryA: a SettingsContainer plus an int selector, both set once.
 */
package app.settings;

public final class FeatureFactoryB {
    public final SettingsContainer container;
    public final int selector;

    public FeatureFactoryB(SettingsContainer container, int selector) {
        this.container = container;
        this.selector = selector;
    }
}
