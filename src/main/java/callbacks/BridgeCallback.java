package callbacks;

/** A callback JsBridge takes: invoked with the LoginMethod and the page's argument (callback name or URL). */
public interface BridgeCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
