// Stand-in for the Fabric loader API.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
