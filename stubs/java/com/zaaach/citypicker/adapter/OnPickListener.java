/*
 * Stand-in for CityPicker's OnPickListener (not served by any registry): onPick gets the chosen
 * city, onLocate asks the caller to locate again (answer with CityPicker.locateComplete), and
 * onCancel follows a close without a pick.
 */
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
