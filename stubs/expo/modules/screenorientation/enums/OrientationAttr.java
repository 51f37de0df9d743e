// Stand-in for Expo's OrientationAttr (published only as Kotlin sources): the type only.
package expo.modules.screenorientation.enums;

public enum OrientationAttr {
}
