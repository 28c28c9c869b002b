// Stand-in for PhotoPicker's SelectModel (com.foamtrace.photopicker): how many pictures the picker
// lets the user choose; MULTI is up to the intent's maximum.
package com.foamtrace.photopicker;

public enum SelectModel {
    MULTI
}
