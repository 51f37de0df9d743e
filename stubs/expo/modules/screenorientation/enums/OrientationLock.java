// Stand-in for Expo's OrientationLock (published only as Kotlin sources): the type only.
package expo.modules.screenorientation.enums;

public enum OrientationLock {
}
