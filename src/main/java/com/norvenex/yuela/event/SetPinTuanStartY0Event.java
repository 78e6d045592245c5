/*
 * Field-less class; instances differ from others only by type.
 */
package com.norvenex.yuela.event;

public class SetPinTuanStartY0Event {
    public SetPinTuanStartY0Event() {}

}
