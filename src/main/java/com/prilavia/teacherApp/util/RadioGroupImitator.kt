/*
 * Makes a set of arbitrary views act as radio buttons. Each view is wrapped in a private Checkable
 * that remembers its position. A click checks that view, or toggles it when the group is
 * cancelable. Checking one wrapper unchecks the previously selected one through the shared
 * lastSelectIndex, and the user callback is posted to the view's queue rather than run inline.
 * init has to run before selectIndex or selectView return anything useful.
 */
package com.prilavia.teacherApp.util

import android.view.View
import android.widget.Checkable
import java.lang.ref.WeakReference

class RadioGroupImitator<V : View> ( private val cancelable : Boolean = false ) {

   private val children = ArrayList<RadioButtonImitator<V>>()

   /**
    * Holds -1 for no selection; a non-cancelable group starts at 0, so init checks the first view.
    */
   private var lastSelectIndex = if(cancelable) -1 else 0

   val selectIndex : Int
      get() = lastSelectIndex

   val selectView : V?
      get() = children.getOrNull( selectIndex )?.viewRef?.get()

   fun init( views : Array<V>, checkInvoke : ((index: Int, view : V, check: Boolean ) -> Unit)? = null ) {
      children.clear()
      views.withIndex().forEach { (index, view) ->
         val callInvoke : RadioButtonImitator<V> = RadioButtonImitator(index, WeakReference( view )) main@{ i, v, checked ->
            v.post {
               checkInvoke?.invoke(i, v, checked)
            }
            if(checked) {
               if( lastSelectIndex == index ) return@main
               // Unchecking the old wrapper runs its own callback, which sets lastSelectIndex to
               // -1, and the next line then overwrites it; for example, with 1 selected, tapping 3
               // moves it from 1 to -1 to 3.
               children.getOrNull( lastSelectIndex )?.isChecked = false
               lastSelectIndex = index
            } else if( lastSelectIndex == index ) {
               lastSelectIndex = -1
            }
         }
         view.setOnClickListener {
            if(cancelable)
               callInvoke.toggle()
            else
               callInvoke.isChecked = true
         }
         children.add( callInvoke )
      }
      if( cancelable ) {
         children.forEachIndexed { index, rbi ->
            if( lastSelectIndex == index ) return@forEachIndexed
            rbi.isChecked = false
         }
      } else {
         children.getOrNull(lastSelectIndex)?.isChecked = true
      }
   }

   @JvmName("initViews")
   fun init( vararg views : V, checkInvoke : ((index: Int, view : V, check: Boolean ) -> Unit)? = null ) = init( views as Array<V>, checkInvoke )

   fun selectIndex( index : Int ) {
      children.getOrNull( index )?.isChecked = true
   }

   private class RadioButtonImitator<V : View>( val position : Int, val viewRef : WeakReference<V>, val checkInvoke : ((Int, V, Boolean ) -> Unit)? = null ) : Checkable {

      private var check : Boolean = false

      override fun setChecked(checked: Boolean) {
         val oldCheck = check
         check = checked
         // When the view has been collected, the flag still changes but no callback fires.
         val view = viewRef.get() ?: return
         if(oldCheck != check) {
            checkInvoke?.invoke( position, view, check )
         }
      }

      override fun isChecked(): Boolean {
         return check
      }

      override fun toggle() {
         isChecked = ! isChecked
      }
   }

}
