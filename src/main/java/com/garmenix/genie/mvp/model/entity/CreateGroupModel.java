/*
 * An empty serializable type with no fields or methods.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class CreateGroupModel implements Serializable {
}
