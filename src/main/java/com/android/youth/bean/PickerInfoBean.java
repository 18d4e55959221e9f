/*
 * Wraps one string as a picker option. The picker shows exactly the name, so a later setName
 * changes the label on screen.
 */
package com.android.youth.bean;

import com.contrarywind.interfaces.IPickerViewData;

//选择器选项
public class PickerInfoBean implements IPickerViewData {

    private String name;

    public PickerInfoBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
