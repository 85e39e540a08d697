/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.taldetix.htwettoe.general.entity.profiles;

public class CropItem {

}
