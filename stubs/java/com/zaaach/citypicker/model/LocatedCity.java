/*
 * Stand-in for CityPicker's LocatedCity (not served by any registry): the city the location
 * answered, shown in the first row of the picker.
 */
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}
