package com.brivofen.tuleyou.function.maintable.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivofen.tuleyou.databinding.FragmentGamedetailTabBinding;

public class GameDetailTabFragment extends Fragment {

    private String text;
    private FragmentGamedetailTabBinding binding;
    /**
     * For the system, which recreates the fragment with this constructor and restores its arguments.
     */
    public GameDetailTabFragment() {
    }

    /**
     * The text is stored here and in the arguments, which a recreated fragment gets back, and is
     * shown in onViewCreated, once the view exists.
     */
    public GameDetailTabFragment(String text) {
        this.text = text;
        Bundle args = new Bundle();
        args.putString("text", text);
        setArguments(args);
    }

    /**
     * binding is set in onCreateView, so calling this earlier throws NullPointerException.
     */
    public void setText(String content){
        binding.tvText.setText(content);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGamedetailTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvText.setText(getArguments() != null ? getArguments().getString("text") : text);

    }



}
