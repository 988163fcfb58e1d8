// Stand-in for kotlinx.coroutines' internal Symbol (not served), under its minified name: a named
// marker value.
package j3;

public final class h0_2 {

    public h0_2(String symbol) {
    }
}
