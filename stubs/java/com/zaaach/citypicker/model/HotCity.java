/*
 * Stand-in for CityPicker's HotCity (not served by any registry): a city offered in the hot
 * cities block at the top of the picker.
 */
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
