/*
 * Label filter by name, type and member id, used as the entity of LabelReqDTO and set only through
 * the constructor.
 */
package com.prilavia.teacherApp.net.params;

public class LabelEntityDTO {
    private String labelName;
    private int labelType;
    private int memberId;

    public LabelEntityDTO(String labelName,int labelType,int memberId){
        this.labelName = labelName;
        this.labelType = labelType;
        this.memberId = memberId;
    }
}
