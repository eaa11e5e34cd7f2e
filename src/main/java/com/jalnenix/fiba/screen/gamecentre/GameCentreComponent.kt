/*
 * Declares the injection subcomponent for the game centre activity, installed with
 * GameCentreModule. It extends the parent interfaces of the box score, social, stats, media,
 * video, play-by-play and game info screens, so those fragments can build their own components
 * from it. The Builder takes the module, which holds the activity and its configuration, before
 * build.
 */
package com.jalnenix.fiba.screen.gamecentre

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.boxscore.BoxScoreParentComponent
import com.jalnenix.fiba.screen.gameinfo.GameInfoParentComponent
import com.jalnenix.fiba.screen.gamestats.GameStatsParentComponent
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListParentComponent
import com.jalnenix.fiba.screen.medialist.video.VideoListParentComponent
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayParentComponent
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentParentComponent
import dagger.Subcomponent

/**
 * Game Center screen component
 */
@Subcomponent(modules = [GameCentreModule::class])
interface GameCentreComponent : ActivityComponent<GameCentreActivity>,
		BoxScoreParentComponent,
		SocialFragmentParentComponent,
		GameStatsParentComponent,
		AllMediaListParentComponent,
		VideoListParentComponent,
		PlayByPlayParentComponent,
		GameInfoParentComponent {

	@Subcomponent.Builder
	interface Builder : ActivityComponentBuilder {
		fun activityModule(module: GameCentreModule): Builder

		override fun build(): GameCentreComponent
	}
}
