package com.jalnenix.fiba.screen.players
