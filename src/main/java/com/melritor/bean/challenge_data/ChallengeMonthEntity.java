package com.melritor.bean.challenge_data;

public class ChallengeMonthEntity {
}
