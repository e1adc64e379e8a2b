/*
 * Holder for one Subitem row: its own SubItemID, the parent ID, its display text, and DESC, which
 * only fetchSubItem fills with section HTML.
 */
package com.galvovel.rx.dispensing.aspects;

import java.util.ArrayList;

public class SubItem {
    public String SubItemID = "";
    public String ID = "";
    public String Subitem = "";
    public ArrayList<String> DESC = new ArrayList<String>();

    public SubItem() {

    }

}
