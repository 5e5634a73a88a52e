// Stand-in for the srich note-editor library (not served): its outline screen, a plain screen.
package com.jscheng.srich.outline

import com.torvato.lib_base.activity.PlainScreenActivity

class OutLinesActivity : PlainScreenActivity("笔记大纲")
