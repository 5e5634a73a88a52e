/*
 * Reads all notes off the main thread and publishes them as LiveData.
 */
package com.torvato.module_home.fragment.home.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jscheng.srich.model.Note
import com.jscheng.srich.model.NoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The home screen's notes, read from the note store. */
class HomePageModel(application: Application) : AndroidViewModel(application) {

    val noteListData = MutableLiveData<List<Note>>()

    fun loadNote() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this code runs on an IO thread. Every loadNote call starts
            // a new read, and each posted list replaces the previous one.
            noteListData.postValue(NoteModel.getAllNotes(getApplication()))
        }
    }
}
