/*
 * Lombok @Data holder of exchange code fields: string times and boxed Long counts and flags.
 */
package com.prilavia.teacherApp.data.entity;

import lombok.Data;

@Data
public class ExchangeCodeEntity {
    private String beginTime;
    private String courseName;
    private String courseType;
    private String endTime;
    private String exchangeId;
    private String exchangeName;
    /**
     * Boxed Longs may be null; unboxing a null throws NullPointerException.
     */
    private Long exchangeNum;
    private Long invalidNum;
    private Long isValid;
    private String serialNum;
    private Long useNum;
    private Long invalidFlag;
}
