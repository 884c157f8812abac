/*
 * Stand-in for the JavaFX 1.x runtime's FXBase: the object-literal protocol of compiled script
 * classes. A literal constructs with the dummy flag, calls addTriggers$, visits every slot
 * (setting the listed ones, applyDefaults$ for the rest) and ends with complete$.
 */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

public class FXBase implements FXObject {

    public FXBase(boolean dummy) {
    }

    /** FXBase has no slots of its own. */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public void addTriggers$() {
    }

    public void applyDefaults$() {
        for (int varNum = 0, count = count$(); varNum < count; varNum++) {
            applyDefaults$(varNum);
        }
    }

    public void applyDefaults$(int varNum) {
    }

    public void complete$() {
    }

    public boolean isInitialized$(int varNum) {
        return false;
    }

    public Location loc$(int varNum) {
        throw new IllegalArgumentException("no variable at slot " + varNum);
    }

    /** map[offsets[k]] is k + 1, so a literal's switch numbers its listed slots from 1; other slots are 0. */
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int k = 0; k < offsets.length; k++) {
            map[offsets[k]] = (short) (k + 1);
        }
        return map;
    }
}
