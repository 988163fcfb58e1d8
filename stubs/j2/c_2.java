// Stand-in for Kotlin's marker interface kotlin.Function (not served), under its minified name.
package j2;

public interface c_2 {
}
