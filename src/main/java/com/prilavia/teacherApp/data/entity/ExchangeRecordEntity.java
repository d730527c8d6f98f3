/*
 * Holds one exchange record: card and serial numbers, course, redeemer details, time and status
 * flags, and it implements Serializable.
 */
package com.prilavia.teacherApp.data.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExchangeRecordEntity implements Serializable {

    private String cardNum;
    private String courseId;
    private String courseName;
    private String courseType;
    private String exchangeName;
    private String exchangePerson;
    private String exchangePhoneNum;
    private String exchangeTime;
    /**
     * Boxed Booleans stay null when the field is absent from parsed JSON, so callers face three
     * states, not two.
     */
    private Boolean isExchange;
    private Boolean isInvalid;
    private String password;
    private String serialNum;
    private String teacherId;
}
