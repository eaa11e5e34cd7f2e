package com.jalnenix.fiba.screen.livebasketballtv.video
