// Stand-in for the Facebook SDK's CallbackManager.
package sdk;

public interface ResultRegistry {
}
