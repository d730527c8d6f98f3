package com.prilavia.teacherApp.module_im.learnguidance
