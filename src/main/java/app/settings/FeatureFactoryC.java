/*
 * Same shape as FeatureFactoryA and B: a container and a selector, both immutable after
 * construction.
 */
package app.settings;

public final class FeatureFactoryC {
    public final SettingsContainer container;
    public final int selector;

    public FeatureFactoryC(SettingsContainer container, int selector) {
        this.container = container;
        this.selector = selector;
    }
}
