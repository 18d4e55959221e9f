/*
 * Stand-in for CityPicker's LocateState (not served by any registry): the states of the location
 * row, with the library's values (the app passes 132 for success).
 */
package com.zaaach.citypicker.model;

public class LocateState {
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;
}
