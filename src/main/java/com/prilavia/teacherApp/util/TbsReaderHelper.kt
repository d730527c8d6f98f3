/*
 * Shows a remote document inside a FrameLayout with the Tencent TBS reader. start records the file
 * name, has TempFileDownloadHelper fetch the URL to a local file, then adds the reader view to the
 * frame and opens the downloaded path. stop halts the reader and deletes the temporary file by the
 * name that start recorded. The reader view is created lazily on first use, so calling stop before
 * any start still builds one. The companion's init configures and starts the SDK's X5 environment
 * for the whole application.
 */
package com.prilavia.teacherApp.util

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsReaderView

class TbsReaderHelper( val context : Context ) {

   private val tbsReaderView : TbsReaderView by lazy {
      TbsReaderView(context) { p0: Int?, p1: Any?, p2: Any? ->
         log( "p0: $p0 , p1:$p1 , p2:$p2" )
      }
   }

   private var tempFileName : String? = null

   fun start( frame: FrameLayout, filename : String, fileUrl : String) {
      log( "file start filename : $filename , fileUrl : $fileUrl" )
      this.tempFileName = filename
      // The display step runs only from the download callback, so the reader is opened with a
      // local path, not the URL.
      TempFileDownloadHelper.downloadFile( context, fileUrl, filename ) { path ->
         log( "file download finish, path : $path" )
         showByFile( frame, path )
      }
   }

   fun stop() {
      tbsReaderView.onStop()
      tempFileName?.also { fileName ->
         TempFileDownloadHelper.removeFile( context, fileName ) {
            log( "tbsReaderView temp file remove" )
         }
      }
      log( "tbsReaderView stop" )
   }

   private fun showByFile( frame : FrameLayout, filePath : String? ) {
      try {
         val bundle = Bundle()
         bundle.putString("filePath", filePath)
         bundle.putString("tempPath", filePath)
         frame.addView( tbsReaderView, FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) )
         // preOpen is given the extension from getFileType, such as "pdf"; openFile runs only when
         // it returns true, and otherwise the view stays empty in the frame.
         if( tbsReaderView.preOpen( getFileType( filePath ), false ) ) {
            tbsReaderView.openFile(bundle)
         }
      } catch ( e: Exception ) {
         tbsReaderView.onStop()
         e.printStackTrace()
      }
   }

   /**
    * Returns the text after the last dot, for example "docs/report.pdf" gives "pdf". It returns ""
    * for null, empty or dotless paths, and when the last dot is in a folder name ("v1.2/report").
    */
   fun getFileType(filePath: String?): String {
      var str = ""
      if (filePath.isNullOrEmpty()) {
         return str
      }
      val i = filePath.lastIndexOf('.')
      // A trailing dot, as in "report.", passes this check and yields an empty type.
      if (i <= -1 || i < filePath.lastIndexOf('/')) {
         return str
      }
      val fileType = filePath.substring(i + 1)
      log( "getFileType $filePath ==> $fileType" )
      return fileType
   }

   companion object {

      internal fun log( message : String? ) {
         Log.d( "TbsReaderHelper", message ?: "--" )
      }

      fun init( application: Application ) {
         val map = HashMap<String, Any>()
         map["use_speedy_classloader"] = true
         map["use_dexloader_service"] = true
         QbSdk.initTbsSettings( map )
         QbSdk.setDownloadWithoutWifi( true )
         log( "init start" )
         QbSdk.initX5Environment(
            application, object : QbSdk.PreInitCallback {
               override fun onCoreInitFinished() {
                  log( "initX5Environment onCoreInitFinished" )
               }

               override fun onViewInitFinished(p0: Boolean) {
                  log( "initX5Environment onViewInitFinished isX5 : $p0" )
                  // When view init did not end up using X5, a core download is started;
                  // setDownloadWithoutWifi above allows that download off Wi-Fi.
                  if( ! p0 ) TbsDownloader.startDownload( application )
               }
            }
         )
      }

   }

}
