package com.fenghuajueli.libbasecoreui.data.entity.eventbus

/** An EventBus message; subscribers tell events apart by code. */
class EventEntity(val code: Int)
