/*
 * Passes "Backlog" to PlainScreenActivity; all behaviour comes from that base class.
 */
package com.zenvatro.module_study_list.activity

import com.torvato.lib_base.activity.PlainScreenActivity

class BacklogActivity : PlainScreenActivity("Backlog")
