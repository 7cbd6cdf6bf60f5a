// Stand-in for the Facebook SDK's CallbackManager (shrunk); its activity results reach the login callbacks through TaskDispatcher.
package x3;

public interface n_2 extends sdk.ResultRegistry {
}
