/*
 * Lombok @Data holder pairing an account type string with a float amount.
 */
package com.prilavia.teacherApp.data.entity;

import lombok.Data;

@Data
public class CheckCashEntity {

    private String  accountType;
    private float monthCash;
}
