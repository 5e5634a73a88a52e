// Stand-in for the srich note-editor library (not served): its note editor screen, a plain screen.
package com.jscheng.srich.note_edit

import com.torvato.lib_base.activity.PlainScreenActivity

class EditNoteActivity : PlainScreenActivity("编辑笔记")
