// Stand-in for Expo's CodedException, which is published only as Kotlin sources needing Expo's
// Gradle/CMake build: an exception with a message and a cause.
package expo.modules.kotlin.exception;

public class CodedException extends Exception {
    public CodedException(String message, Throwable cause) {
        super(message, cause);
    }
}
