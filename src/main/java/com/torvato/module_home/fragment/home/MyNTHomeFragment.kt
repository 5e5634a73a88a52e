/*
 * Builds the home screen from three parts: a banner ad, a grid of tool tiles and a vertical list
 * of saved notes. initView loads the banner, registers the note observer, creates the note
 * adapter, then fills the tile grid from tablist or tablist2 depending on AppConfig.APP_MARKETS.
 * Each tile index maps to its own mix of permission requests, two checkFuncEnableV2 gates and a
 * target activity. Notes flow from viewModel.loadNote into noteListData, and the observer pushes
 * them into mNoteListAdapter and toggles the empty-state views. onResume reloads the notes,
 * deletion reloads after a confirm dialog, and onDestroy tears down the banner.
 */
package com.torvato.module_home.fragment.home

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dev.module_translate_frag.home.activity.TextTranslationActivity
import com.example.module_ui_compose.adapter.bindAdapter
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.module_home.R
import com.torvato.module_home.databinding.FragmentHomeNoteBinding
import com.torvato.module_home.databinding.ItemTabToolBinding
import com.torvato.module_home.fragment.home.adapter.OutNoteTimeLinesAdapter
import com.torvato.module_home.fragment.home.model.HomePageModel
import com.zenvatro.module_record_note.JustRecordActivity
import com.zenvatro.modulepdf.mvvm.utils.QuickClickUtils
import com.jscheng.srich.model.Note
import com.jscheng.srich.model.NoteModel
import com.jscheng.srich.note_edit.EditNoteActivity
import com.r.module_swdt.mvvm.dialog.CommonTipsDialog

/**
 * The first type argument is the generated binding for fragment_home_note, reached through
 * binding. The second is the view model, reached through viewModel, which supplies loadNote and
 * noteListData.
 */
class MyNTHomeFragment : BaseMvvmFragment<FragmentHomeNoteBinding, HomePageModel>() {

    /**
     * Stays null until initAdapter runs. The observer reaches it with a safe call, so a list
     * delivered while it is still null is dropped rather than crashing.
     */
    private var mNoteListAdapter: OutNoteTimeLinesAdapter? = null

    /**
     * Seven tile drawables for the APP_MARKETS == 1 grid. The index of each entry is the position
     * matched by the first when block, so reordering this list changes which tool a tile opens.
     * a_huiyuan_ban_7 is not in this list.
     */
    val tablist= mutableListOf(
        R.mipmap.a_huiyuan_ban_4,
        R.mipmap.a_huiyuan_ban_5,
        R.mipmap.a_huiyuan_ban_6,
        R.mipmap.a_huiyuan_ban_8,
        R.mipmap.a_huiyuan_ban_9,
        R.mipmap.a_huiyuan_ban_10,
        R.mipmap.a_huiyuan_ban_11,
    )
    /**
     * Eight tile drawables for every other APP_MARKETS value. a_huiyuan_ban_7 is inserted at index
     * 3, which shifts the later entries by one. As a result, position 3 opens recording here while
     * position 3 opens PDF2Word in the seven-tile grid. The second when block is keyed to this
     * order.
     */
    val tablist2= mutableListOf(
        R.mipmap.a_huiyuan_ban_4,
        R.mipmap.a_huiyuan_ban_5,
        R.mipmap.a_huiyuan_ban_6,
        R.mipmap.a_huiyuan_ban_7,
        R.mipmap.a_huiyuan_ban_8,
        R.mipmap.a_huiyuan_ban_9,
        R.mipmap.a_huiyuan_ban_10,
        R.mipmap.a_huiyuan_ban_11,
    )

    /**
     * The base class inflates this layout, and the generated FragmentHomeNoteBinding matches it.
     */
    override fun initLayout(): Int = R.layout.fragment_home_note

    /**
     * Returns 0. Nothing in this fragment uses a binding variable; every view is driven directly
     * through binding fields.
     */
    override fun initBR(): Int = 0

    /**
     * Order here matters: the banner load starts first, then the observer and adapter are wired,
     * then the grid is bound. Binding the grid last keeps the click handlers independent of the
     * note list setup.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer)

        // Registered before initAdapter creates the adapter. If data arrives in between, the safe
        // call on mNoteListAdapter skips setData, but the empty-state views are still updated.
        initObserver()
        initAdapter()

        // 工具列表
        if (AppConfig.APP_MARKETS == 1) {
           // Only APP_MARKETS == 1 selects the seven-tile list; any other value, including 0 or
           // negative, falls to the eight-tile else branch.
           binding.rvList1.bindAdapter<Int, ItemTabToolBinding>(tablist) {
                // Four columns, so seven tiles lay out as rows of 4 and 3, and the eight-tile list
                // as two rows of 4.
                layoutManger = GridLayoutManager(requireActivity(), 4)
                // Each item is an Int drawable resource id, and ToolTabImageBinder places it into
                // an ItemTabToolBinding row.
                onBindView(ToolTabImageBinder)
                // Routing uses only position; viewBinding and item are unused. Any change to
                // tablist must be mirrored in the indices below, or taps will open the wrong tool.
                onItemClick{ viewBinding, item, position ->
                    when(position) {
                        0 -> {
                            // The list is rebuilt on every tap. API 33 (TIRAMISU) and above asks
                            // for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. Older versions ask for
                            // the two external storage permissions instead, because the media
                            // permissions do not exist there.
                            val permissions = java.util.ArrayList<String>()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                            } else {
                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            // Takes the activity, the permission list, a title, a message and a
                            // callback. The launch logic lives entirely inside that callback.
                            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                                requireActivity(), permissions,//权限组
                                "组合", "请开启权限",//提示语
                                {
                                    // The launch sits in the innermost block, so it runs only if
                                    // the "funcName" check and then the "moduleUserFunc1Activity"
                                    // check both invoke their callbacks. The two checks are always
                                    // made in that order.
                                    MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                        MemberUtils.checkFuncEnableV2(
                                            requireActivity(),
                                            "moduleUserFunc1Activity"
                                        ) {
                                            // Started through the host activity with an explicit
                                            // class reference, unlike the other cases, which call
                                            // the fragment's startActivity.
                                            requireActivity().startActivity(
                                                Intent(
                                                    requireActivity(),
                                                    IToPDFActivity::class.java
                                                )
                                            )
                                        }
                                    }
                                }
                            )
                        }
                        1 -> {
                            val permissions = java.util.ArrayList<String>()
                            // Calendar read and write are requested on every API level with no
                            // version branch. The callback passed below does nothing after the
                            // request.
                            permissions.add(Manifest.permission.READ_CALENDAR)
                            permissions.add(Manifest.permission.WRITE_CALENDAR)
                            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                                requireActivity(), permissions,//权限组
                                "组合", "请开启权限",//提示语
                                {
                                }
                            )
                        }
                        2 -> {
                            val permissions = java.util.ArrayList<String>()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                            } else {
                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                                requireActivity(), permissions,//权限组
                                "组合", "请开启权限",//提示语
                                {
                                    MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                        MemberUtils.checkFuncEnableV2(
                                            requireActivity(),
                                            "moduleUserFunc1Activity"
                                        ) {
                                            // The target is named by action plus a class-name
                                            // string in this app's own package, so there is no
                                            // compile-time reference. If that class is not
                                            // registered in the merged manifest, startActivity
                                            // throws ActivityNotFoundException at tap time.
                                            val intent = Intent()
                                            intent.setAction("com.action.book")
                                            intent.setClassName(
                                                requireActivity().packageName,
                                                "com.torvato.module_user.ui.YDDSActivity"
                                            )
                                            // Fragment.startActivity goes through the host, so the
                                            // fragment must still be attached when the permission
                                            // and gate callbacks finally fire.
                                            startActivity(intent)
                                        }
                                    }
                                }
                            )
                        }
                        // Same flow as case 2: media or storage permission, both gates, then a
                        // string-named activity, here PDF2WordActivity.
                        3 -> {
                            val permissions = java.util.ArrayList<String>()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                            } else {
                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                                requireActivity(), permissions,//权限组
                                "组合", "请开启权限",//提示语
                                {
                                    MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                        MemberUtils.checkFuncEnableV2(
                                            requireActivity(),
                                            "moduleUserFunc1Activity"
                                        ) {
                                            val intent = Intent()
                                            intent.setAction("com.action.pdf2word")
                                            intent.setClassName(
                                                requireActivity().packageName,
                                                "com.torvato.module_user.ui.PDF2WordActivity"
                                            )
                                            startActivity(intent)
                                        }
                                    }
                                }
                            )
                        }
                        // Same flow as case 2, targeting Docx2WordActivity.
                        4 -> {
                            val permissions = java.util.ArrayList<String>()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                            } else {
                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                                requireActivity(), permissions,//权限组
                                "组合", "请开启权限",//提示语
                                {
                                    MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                        MemberUtils.checkFuncEnableV2(
                                            requireActivity(),
                                            "moduleUserFunc1Activity"
                                        ) {
                                            val intent = Intent()
                                            intent.setAction("com.action.docx2word")
                                            intent.setClassName(
                                                requireActivity().packageName,
                                                "com.torvato.module_user.ui.Docx2WordActivity"
                                            )
                                            startActivity(intent)
                                        }
                                    }
                                }
                            )
                        }
                        5 -> { // 相机
                            // The order is reversed from the storage cases: both gates run first,
                            // and the camera permission is requested only after they pass. The
                            // launch is nested inside useCamera's callback.
                            MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                MemberUtils.checkFuncEnableV2(
                                    requireActivity(),
                                    "moduleUserFunc1Activity"
                                ) {
                                    // useCamera receives the activity, a title, a message and the
                                    // launch callback, so CameraActivity is started only from
                                    // inside that callback.
                                    AllowPermissionUseCase.useCamera(
                                        requireActivity(),
                                        "相机",
                                        "请开启权限",
                                        {
                                            val intent = Intent()
                                            intent.setAction("com.action.camera")
                                            intent.setClassName(
                                                requireActivity().packageName,
                                                "com.torvato.module_camera.ui.CameraActivity"
                                            )
                                            startActivity(intent)
                                        })
                                }
                            }
                        }
                        6 -> {
                            // Translation needs no runtime permission, so only the two gates wrap
                            // the explicit launch.
                            MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                MemberUtils.checkFuncEnableV2(
                                    requireActivity(),
                                    "moduleUserFunc1Activity"
                                ) {
                                    startActivity(
                                        Intent(
                                            requireActivity(),
                                            TextTranslationActivity::class.java
                                        )
                                    )
                                }
                            }
                        }
                    }

                }
            }
        } else {
            // The eight-tile branch. Positions 0, 1 and 2 follow the same shape as in the first
            // grid, but position 2 opens ScannerCopyActivity, and every later position is shifted
            // by one.
            binding.rvList1.bindAdapter<Int, ItemTabToolBinding>(tablist2) {
                layoutManger = GridLayoutManager(requireActivity(), 4)
                onBindView(ToolTabImageBinder)
                // As in the first grid, only position selects the action, here for eight entries
                // (0 to 7).
                onItemClick { viewBinding, item, position ->
                    when(position) {
                        0 -> {
                            val permissions = java.util.ArrayList<String>()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                            } else {
                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                                requireActivity(), permissions,//权限组
                                "组合", "请开启权限",//提示语
                                {
                                    MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                        MemberUtils.checkFuncEnableV2(
                                            requireActivity(),
                                            "moduleUserFunc1Activity"
                                        ) {
                                            requireActivity().startActivity(
                                                Intent(
                                                    requireActivity(),
                                                    IToPDFActivity::class.java
                                                )
                                            )
                                        }
                                    }
                                }
                            )
                        }
                        1 -> {
                            val permissions = java.util.ArrayList<String>()
                            permissions.add(Manifest.permission.READ_CALENDAR)
                            permissions.add(Manifest.permission.WRITE_CALENDAR)
                            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                                requireActivity(), permissions,//权限组
                                "组合", "请开启权限",//提示语
                                {
                                }
                            )
                        }
                        2 -> {
                            val permissions = java.util.ArrayList<String>()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                            } else {
                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                                requireActivity(), permissions,//权限组
                                "组合", "请开启权限",//提示语
                                {
                                    MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                        MemberUtils.checkFuncEnableV2(
                                            requireActivity(),
                                            "moduleUserFunc1Activity"
                                        ) {
                                            val intent = Intent()
                                            // Uses its own action string with ScannerCopyActivity;
                                            // this tool does not appear in the seven-tile grid.
                                            intent.setAction("com.action.scanner")
                                            intent.setClassName(
                                                requireActivity().packageName,
                                                "com.torvato.module_user.ui.ScannerCopyActivity"
                                            )
                                            startActivity(intent)
                                        }
                                    }
                                }
                            )
                        }
                        3 -> {
                            // Recording uses a single gate, "moduleUserFunc1Activity", with no
                            // "funcName" check and no permission request. JustRecordActivity.start
                            // is handed the host activity.
                            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity") {
                                JustRecordActivity.start(requireActivity())
                            }
                        }
                        // Identical flow to position 3 of the first grid; the index moved up by
                        // one because of the inserted recording tile.
                        4 -> {
                            val permissions = java.util.ArrayList<String>()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                            } else {
                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                                requireActivity(), permissions,//权限组
                                "组合", "请开启权限",//提示语
                                {
                                    MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                        MemberUtils.checkFuncEnableV2(
                                            requireActivity(),
                                            "moduleUserFunc1Activity"
                                        ) {
                                            val intent = Intent()
                                            intent.setAction("com.action.pdf2word")
                                            intent.setClassName(
                                                requireActivity().packageName,
                                                "com.torvato.module_user.ui.PDF2WordActivity"
                                            )
                                            startActivity(intent)
                                        }
                                    }
                                }
                            )
                        }
                        // Identical flow to position 4 of the first grid, shifted by one.
                        5 -> {
                            val permissions = java.util.ArrayList<String>()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                            } else {
                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                                requireActivity(), permissions,//权限组
                                "组合", "请开启权限",//提示语
                                {
                                    MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                        MemberUtils.checkFuncEnableV2(
                                            requireActivity(),
                                            "moduleUserFunc1Activity"
                                        ) {
                                            val intent = Intent()
                                            intent.setAction("com.action.docx2word")
                                            intent.setClassName(
                                                requireActivity().packageName,
                                                "com.torvato.module_user.ui.Docx2WordActivity"
                                            )
                                            startActivity(intent)
                                        }
                                    }
                                }
                            )
                        }
                        // Identical gate-then-camera-permission flow to position 5 of the first
                        // grid, shifted by one.
                        6 -> { // 相机
                            MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                MemberUtils.checkFuncEnableV2(
                                    requireActivity(),
                                    "moduleUserFunc1Activity"
                                ) {
                                    AllowPermissionUseCase.useCamera(
                                        requireActivity(),
                                        "相机",
                                        "请开启权限",
                                        {
                                            val intent = Intent()
                                            intent.setAction("com.action.camera")
                                            intent.setClassName(
                                                requireActivity().packageName,
                                                "com.torvato.module_camera.ui.CameraActivity"
                                            )
                                            startActivity(intent)
                                        })
                                }
                            }
                        }
                        // Last index of the eight-tile list; it mirrors position 6 of the first
                        // grid.
                        7 -> {
                            MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                                MemberUtils.checkFuncEnableV2(
                                    requireActivity(),
                                    "moduleUserFunc1Activity"
                                ) {
                                    startActivity(
                                        Intent(
                                            requireActivity(),
                                            TextTranslationActivity::class.java
                                        )
                                    )
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Reloading on every resume means changes made in EditNoteActivity, or elsewhere, show up when
     * the user returns.
     */
    override fun onResume() {
        super.onResume()
        // Nothing is cached in the fragment, so this always asks the view model again, even if the
        // list did not change.
        loadNote()
    }

    private fun loadNote() {
        // The result is not returned; it arrives later through noteListData and the observer
        // registered in initObserver.
        viewModel.loadNote()
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added when initView runs again. It never touches a stale binding.
        viewModel.noteListData.observe(viewLifecycleOwner) { noteList: List<Note>? ->
            mNoteListAdapter?.setData(noteList)
            // A null list and an empty list both count as no data. For example, a list of 3 notes
            // hides ivNoDataTips and textw, while an empty list shows both again.
            if (noteList != null && noteList.size > 0) {
                binding.ivNoDataTips.visibility = View.GONE
                binding.textw.visibility = View.GONE
            } else {
                binding.ivNoDataTips.visibility = View.VISIBLE
                binding.textw.visibility = View.VISIBLE
            }
        }
    }

    private fun initAdapter() {
        // The same LinearLayoutManager instance is passed to the adapter constructor and set on
        // rvList2 below, so both refer to one layout state.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mNoteListAdapter = OutNoteTimeLinesAdapter(context, linearLayoutManager)
        // The listener turns row actions into navigation or deletion. Both callbacks first drop
        // rapid repeat taps through QuickClickUtils, then pass through the
        // "moduleUserFunc1Activity" gate.
        mNoteListAdapter?.setNoteTimeLineListener(object :
            OutNoteTimeLinesAdapter.NoteTimeLineListener {
            // The note id travels to EditNoteActivity under the extra key "id", so the editor must
            // read that same key.
            override fun goEditNote(id: String) {
                if (QuickClickUtils.isFastClick()) return
                MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity") {
                    val intent = Intent(context, EditNoteActivity::class.java)
                    intent.putExtra("id", id)
                    startActivity(intent)
                }
            }

            // The id may be null. A null id passes the click and gate checks and then does
            // nothing, with no dialog shown.
            override fun deleteNote(id: String?) {
                if (QuickClickUtils.isFastClick()) return
                MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity") {
                    if (id != null) {
                        showDeleteDialog(id)
                    }
                }
            }
        })
        // Attaching the adapter after the listener is set means no row is ever bound without click
        // handling.
        binding.rvList2.layoutManager = linearLayoutManager
        binding.rvList2.adapter = mNoteListAdapter
    }

    /**
     * Builds a fresh dialog for each request, with the confirmation text shown as given. Nothing
     * is deleted until the user confirms.
     */
    private fun showDeleteDialog(id: String) {
        val dialog = CommonTipsDialog(requireActivity(), "确定删除此笔记吗？")
        // On confirm, the note is deleted through NoteModel using the fragment's context, then the
        // list is reloaded.
        dialog.setConfirmListener { view: View? ->
            NoteModel.deleteNote(context, id)
            // Runs after the delete so the reloaded list no longer contains the note. The observer
            // then updates the adapter and, if this was the last note, shows the empty-state
            // views.
            viewModel.loadNote()
        }
        // Nothing in this fragment dismisses it; closing is left to the dialog's own buttons.
        dialog.show()
    }

    /**
     * Tied to the fragment's lifecycle, not the view's. A view recreated while the fragment lives
     * calls loadBannerAd again in initView, while the destroy runs only here.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner that initView loaded into bannerContainer through the same AdUtils
        // instance.
        AdUtils.getInstance().destroyBannerAd()
    }
}
