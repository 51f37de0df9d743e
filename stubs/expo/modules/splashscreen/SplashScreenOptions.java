// Stand-in for Expo's SplashScreenOptions (published only as Kotlin sources): the type only.
package expo.modules.splashscreen;

public final class SplashScreenOptions {
}
