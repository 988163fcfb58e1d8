// Stand-in for Fast Android Networking's Parser (not served), under the names the app uses: a
// parser converts a response body; its factory (a_2) makes one for a type.
package j;

import java.io.IOException;
import java.lang.reflect.Type;

public interface b_2 {

    Object convert(Object value) throws IOException;

    abstract class a_2 {
        public abstract b_2 a(Type type);
    }
}
