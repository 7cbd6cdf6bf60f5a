// Stand-in for the Facebook SDK's CallbackManager; its activity results reach the login callbacks through TaskDispatcher.
package sdk;

public interface ResultRegistry {
}
