/*
 * Declares an empty ViewModel with no fields or methods.
 */
package com.prilavia.teacherApp.module_im.document.viewmodel

import androidx.lifecycle.ViewModel

class DocumentSearchViewModel : ViewModel(){}
