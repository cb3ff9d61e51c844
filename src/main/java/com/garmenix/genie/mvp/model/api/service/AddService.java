/*
 * Declares an empty public service interface that defines no endpoints or constants.
 */
package com.garmenix.genie.mvp.model.api.service;

public interface AddService {
}
