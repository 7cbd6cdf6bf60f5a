package app.security;

public interface CheckTask {
    ConsentState run();
}
