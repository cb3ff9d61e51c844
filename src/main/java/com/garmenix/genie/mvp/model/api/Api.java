/*
 * Declares an empty public interface with no methods, constants or supertypes.
 */
package com.garmenix.genie.mvp.model.api;

public interface Api {
}
