/*
 * Base for Gson adapter factories, whose createFactory returns the JsonTypeAdapterFactory that
 * ApiClient registers.
 */
package com.brarara.network;

import com.google.gson.TypeAdapterFactory;

public abstract class TypeAdapterFactories implements TypeAdapterFactory {

    public static TypeAdapterFactory createFactory(){
        return new JsonTypeAdapterFactory();
    }
}
