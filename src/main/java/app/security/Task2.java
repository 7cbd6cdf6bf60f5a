package app.security;

public interface Task2 {
    ConsentState run();
}
