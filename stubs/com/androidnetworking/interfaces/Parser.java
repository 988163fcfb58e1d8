// Stand-in for Fast Android Networking's Parser (not served): a parser converts a response body;
// its Factory makes one for a type.
package com.androidnetworking.interfaces;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Not generic here, unlike the library's Parser<F, T>, and its Factory has only
 * responseBodyParser.
 */
public interface Parser {

    Object convert(Object value) throws IOException;

    abstract class Factory {
        public abstract Parser responseBodyParser(Type type);
    }
}
