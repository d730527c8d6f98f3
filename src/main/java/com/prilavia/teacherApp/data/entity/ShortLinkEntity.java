/*
 * Holds one short link string. Lombok generates its accessors, equals, hashCode and toString.
 */
package com.prilavia.teacherApp.data.entity;

import lombok.Data;

@Data
public class ShortLinkEntity {
//    "shortLink": 地址
    private String shortLink;
}
