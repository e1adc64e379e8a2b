/*
 * Plain holder for one Table01 row: its ID and display Name, both empty strings by default.
 */
package com.galvovel.rx.dispensing.aspects;

public class Item {
    public String ID = "";
    public String Name = "";

    public Item() {

    }

}
