/*
 * One label to bind, given by its id and type, both fixed at construction.
 */
package com.prilavia.teacherApp.net.params;

public class LabelBindDTO {

    /**
     * labelId : 0
     * labelType : 0
     */

    private int labelId;
    private int labelType;

    public LabelBindDTO(int labelId, int labelType){
        this.labelId = labelId;
        this.labelType = labelType;
    }
}
