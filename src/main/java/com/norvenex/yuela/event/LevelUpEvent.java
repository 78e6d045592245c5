/*
 * Wraps one int value given to the constructor; the class attaches no meaning to particular
 * numbers.
 */
package com.norvenex.yuela.event;

public class LevelUpEvent {

    private int isLevelUp;

    public LevelUpEvent(int isLevelUp) {
        this.isLevelUp = isLevelUp;
    }

    public int getIsLevelUp() {
        return isLevelUp;
    }

    public void setIsLevelUp(int isLevelUp) {
        this.isLevelUp = isLevelUp;
    }
}
