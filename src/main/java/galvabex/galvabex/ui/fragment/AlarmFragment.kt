package galvabex.galvabex.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.app.scosche.database.Database
import galvabex.galvabex.R
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.databinding.FragmentAlarmBinding
import galvabex.galvabex.receiver.LoadAlarmsService
import galvabex.galvabex.ui.adapter.SpinnerAdapter
import galvabex.galvabex.viewmodel.AlarmViewModel

class AlarmFragment : BaseFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    private var mContext: Context? = null
    private lateinit var binding: FragmentAlarmBinding
    private var inflater: LayoutInflater? = null
    private var snoozeAdapter: SpinnerAdapter? = null
    private var alarmViewModel: AlarmViewModel? = null

    private var selectedRingtone: NewRingtonesDetail? = null
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private var database: GalvaBexDatabase? = null
    private var str:List<String> = ArrayList()
    private var category:ArrayList<String> = ArrayList()
    private var snoozes:ArrayList<String>? = null
    private var snoozeAlarmMap:LinkedHashMap<String,Int>? =null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept so later calls can inflate views outside onCreateView.
        this.inflater = inflater
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_alarm, container, false
        )
        return binding.root
    }

    override fun didOnViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }


    private fun initView(){
        setRingTones()
        setSnoozes()
        setCategory()
        setAMPMStyle()
        getDataBase()
    }

    // Loads the stored alarm when editing (state 1), or starts a new one (state 0).
    private fun getDataBase(){
        // activity!! throws if the fragment is no longer attached when this runs.
        database = Database.getGalvaBexDatabase(activity!!)
        // A missing key reads as 0, so the create path is taken when no state has been stored.
        val state = sharedPreferences.getInt("state_alarm",0)
        val id = sharedPreferences.getLong("id_alarm",0L)

        // Any state other than 1 or 0 loads nothing and leaves the form as initialised.
        if (state ==1){
            println("edit ")
            setData(id)
        }
        else if (state == 0) {
            println("create ")
            LoadAlarmsService.launchLoadAlarmsService(context!!)
            // The create path always passes 0 and ignores any stored id.
            setData(0)
        }
    }

    companion object {
        fun newInstance(): AlarmFragment {
            return AlarmFragment()
        }
    }
}
