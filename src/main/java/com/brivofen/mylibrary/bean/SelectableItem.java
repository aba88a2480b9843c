/*
 * Empty serializable type with no fields or methods.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class SelectableItem implements Serializable {
}
