// Stand-in for the Fabric loader API: a mod's `client` entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
